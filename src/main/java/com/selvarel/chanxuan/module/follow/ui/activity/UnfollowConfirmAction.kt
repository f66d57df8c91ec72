package com.selvarel.chanxuan.module.follow.ui.activity

/**
 * Confirm callback for the unfollow dialog, holding the comma-terminated id string, for example
 * "12,34,".
 */
class UnfollowConfirmAction(
    private val ids: String,
    private val activity: FollowAuthorActivity
) : () -> Unit {
    fun onConfirm() {
        // The result is discarded; the ids are passed on unchanged
        ids.removeRange(ids.lastIndex - 1, ids.lastIndex)
        // The activity receives the string exactly as it was built.
        activity.deleteAuthor(ids)
    }

    override fun invoke() {
        onConfirm()
    }
}
