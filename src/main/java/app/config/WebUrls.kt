package app.config

/**
 * Paths of the clip (qiepian) web pages, appended to ApiConfig.qiepianBaseUrl after
 * String.format fills their placeholders, and the app routes the clip workbench opens.
 */
object WebUrls {

    /**
     * Must-do guide; placeholders: tab (1 to 4), cooperation author auto id.
     */
    const val qiepianMustDoUrl: String = "/mustDo?tab=%s&cooperation_author_auto_id=%s"

    /**
     * Author choice page; callers append "?step=3&id=..." themselves.
     */
    const val chooseAuthorUrl: String = "/chooseAuthor"

    /**
     * Cooperation steps page, no placeholders.
     */
    const val cooperationStepUrl: String = "/cooperationStep"

    /**
     * Page telling how to get the phone number, no placeholders.
     */
    const val phoneInfoUrl: String = "/phoneInfo"

    /**
     * Video notice list; placeholders: cooperation author auto id, audit id.
     */
    const val videoNoticeListUrl: String = "/videoNoticeList?cooperation_author_auto_id=%s&audit_id=%s"

    /**
     * Risk reminder list; placeholders: cooperation author auto id, audit id.
     */
    const val riskListUrl: String = "/riskList?cooperation_author_auto_id=%s&audit_id=%s"

    /**
     * Knowledge base (study centre); placeholders: cooperation author id, audit id.
     */
    const val knowledgeBaseUrl: String = "/knowledgeBase?cooperation_author_id=%s&audit_id=%s"

    /**
     * Clip home page shown in the author tab, no placeholders.
     */
    const val videoClipHomeUrl: String = "/videoClipHome"

    /**
     * Mini program pages of the clip wallet, live list and message centre, opened through routeUri.
     */
    const val QP_CHANNEL_URI: String = "cxapp://wxmini?path=pagesA/qiepian/wallet/index"
    const val QP_LIVE_LIST_URI: String = "cxapp://wxmini?path=pagesA/qiepian/live/index"
    /**
     * These routes take no placeholders and are used as they stand, not through String.format or
     * qiepianBaseUrl.
     */
    const val QP_MESSAGE_CENTER_URI: String = "cxapp://wxmini?path=pagesA/qiepian/message/index"
}
