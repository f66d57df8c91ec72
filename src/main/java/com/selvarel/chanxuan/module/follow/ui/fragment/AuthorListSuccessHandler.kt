/*
 * Shows the follow list, stores the returned page's authors on the fragment, then asks it to load
 * their hot products.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import android.view.View
import com.selvarel.chanxuan.net.response.AuthorResponse
import com.selvarel.network.entity.BasePageResponse

class AuthorListSuccessHandler(
    private val fragment: FollowFragment
) : (BasePageResponse<AuthorResponse>) -> Unit {
    override fun invoke(it: BasePageResponse<AuthorResponse>) {
        fragment.binding?.refreshFollow?.visibility = View.VISIBLE
        fragment.binding?.rlFollowAddAuthor?.visibility = View.GONE

        fragment.authorList = it.list

        // Called last, after authorList holds the new page.
        fragment.refreshAuthorHotProduct()
    }
}
