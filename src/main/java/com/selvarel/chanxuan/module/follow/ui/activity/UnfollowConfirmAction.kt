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
        // The trailing comma is dropped before the ids are passed on
        val trimmedIds = ids.removeSuffix(",")
        // The activity receives the ids without the trailing comma.
        activity.deleteAuthor(trimmedIds)
    }

    override fun invoke() {
        onConfirm()
    }
}
