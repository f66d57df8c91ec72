package com.selvarel.chanxuan.module.follow.ui.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.databinding.ActivityAddAuthorBinding
import com.selvarel.chanxuan.module.follow.ui.dialog.AuthorCategoryDialog
import com.selvarel.chanxuan.module.follow.ui.fragment.AddAuthorFragment
import com.selvarel.chanxuan.module.follow.vm.AuthorViewModel
import com.selvarel.chanxuan.utils.hideKeyboard

/**
 * Add-author screen: one AddAuthorFragment page per author category, a keyword search shared by
 * every page and a category picker. Callers pass the number of authors already followed as the
 * "total" extra; the pages compare it with FollowActivity.PageSizeConfig.pageSize before a follow.
 */
class AddAuthorActivity : BaseActivity<ActivityAddAuthorBinding>(ActivityAddAuthorBinding::inflate) {

    /**
     * Activity scoped, so the pages (activityViewModels) share the keyword and the follow count.
     */
    private val authorViewModel: AuthorViewModel by viewModels()

    /**
     * The dialog is lazy, so it is built on first use; a selection jumps the pager with no scroll
     * animation.
     */
    private val categoryDialog: AuthorCategoryDialog by lazy {
        AuthorCategoryDialog(this).apply {
            setCategories(CATEGORIES)
            onCategorySelected = { _, position ->
                this@AddAuthorActivity.binding.vpAddAuthor.setCurrentItem(position, false)
            }
        }
    }

    override fun initView() {
        binding.titleAddAuthor.setTitleText("添加达人")
        binding.vpAddAuthor.adapter =
            AddAuthorPagerAdapter(supportFragmentManager, lifecycle, CATEGORIES)
        // Tab titles and pages both index CATEGORIES, so tab, page and dialog position always
        // match.
        TabLayoutMediator(binding.tabAddAuthor, binding.vpAddAuthor) { tab, position ->
            tab.text = CATEGORIES[position]
        }.attach()
        // The button stays hidden until the box has text; doAfterTextChanged keeps it in step
        // afterwards.
        binding.ivAddAuthorClean.visibility = View.GONE
    }

    override fun initData() {
        // Set before any page asks, since a follow click reads the count with !!.
        authorViewModel.pendingCount = intent.extras?.getInt("total") ?: 0
    }

    override fun initAction() {
        binding.tvAddAuthorSearch.setOnClickListener { search() }
        // Only the search action is consumed; returning false lets other IME actions keep their
        // default handling.
        binding.etAddAuthorSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
        binding.etAddAuthorSearch.doAfterTextChanged {
            binding.ivAddAuthorClean.visibility =
                if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Clearing the box also clears the keyword, so every page lists its category again.
        binding.ivAddAuthorClean.setOnClickListener {
            binding.etAddAuthorSearch.setText("")
            authorViewModel.postKeyword("")
        }
        binding.ivAddAuthorFilter.setOnClickListener {
            // The current page is marked before showing, so the dialog opens on the category
            // already on screen.
            categoryDialog.selectCategory(binding.vpAddAuthor.currentItem)
            categoryDialog.show()
        }
        // Swipes and tab taps also move the dialog's selection, so it never lags behind the pager.
        binding.vpAddAuthor.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                categoryDialog.selectCategory(position)
            }
        })
    }

    override fun initObserver() {
        authorViewModel.pendingCountLiveData.observe(this) {
            // For example, with 3 followed and a pageSize of 50 this shows "已关注 3/50".
            binding.tvAddAuthorTop.text = "已关注 $it/${FollowActivity.PageSizeConfig.pageSize}"
        }
    }

    private fun search() {
        hideKeyboard(this, binding.etAddAuthorSearch)
        // The keyword is trimmed, so a box of spaces posts an empty keyword, just as clearing
        // does.
        authorViewModel.postKeyword(binding.etAddAuthorSearch.text.toString().trim())
    }

    class AddAuthorPagerAdapter(
        fragmentManager: FragmentManager, lifecycle: Lifecycle, private val categories: List<String>
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * FragmentStateAdapter may destroy and recreate off-screen pages, so each page is rebuilt
         * from its category name alone.
         */
        override fun createFragment(position: Int): Fragment =
            AddAuthorFragment.newInstance(categories[position])

        override fun getItemCount() = categories.size
    }

    /**
     * Order matters: a name's index is its page, tab and dialog position, and "全部" must stay at 0.
     */
    companion object {
        /**
         * "全部" lists every author (AddAuthorFragment sends it as an empty category); the others
         * are the author categories the launch guide offers.
         */
        val CATEGORIES = listOf(
            "全部", "时尚", "生活", "测评", "教育培训", "颜值达人", "美食", "母婴亲子", "家居家装",
            "科技数码", "才艺技能", "情感", "艺术文化", "美妆", "音乐", "汽车", "运动健身",
            "影视娱乐", "旅行", "游戏", "剧情搞笑", "萌宠", "政务", "财经投资", "舞蹈",
            "二次元", "随拍", "三农", "明星", "其他", "园艺", "房产", "图文控"
        )
    }
}
