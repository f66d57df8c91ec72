/*
 * On a page of followed authors, hides the add-author prompt, shows the refreshable list, stores
 * the page's list on the fragment and triggers the hot product refresh.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import android.view.View
import com.selvarel.chanxuan.net.response.AuthorResponse
import com.selvarel.network.entity.BasePageResponse

class DefaultAuthorListSuccessHandler(
    private val fragment: FollowFragment
) : (BasePageResponse<AuthorResponse>) -> Unit {

    override fun invoke(it: BasePageResponse<AuthorResponse>) {
        fragment.binding?.refreshFollow?.visibility = View.VISIBLE
        fragment.binding?.rlFollowAddAuthor?.visibility = View.GONE

        fragment.authorList = it.list

        fragment.refreshAuthorHotProduct()
    }
}
