/*
 * Binds each preference category into a row with a title, a seek bar for its weight, a strength
 * label derived from that weight, and edit and delete icons that appear only in edit mode. Each
 * seek bar change is recorded in progressValues, keyed by category id as a fraction. Callers read
 * the map through progressMap and prune it with removeProgress or clearProgress. Row taps, rename
 * and delete are handed to the caller through the nullable callback fields.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemDirectionCategoryBinding
import com.selvarel.chanxuan.net.response.PreferenceCategory
import app.log.Logger

class DirectionCategoryAdapter : BaseQuickAdapter<PreferenceCategory, DirectionCategoryAdapter.VH>() {

    /**
     * Only turning edit mode on rebinds every row, which updates icon visibility and seek bar
     * enablement. Turning it off triggers no refresh, so rows keep showing edit controls until
     * they are rebound some other way.
     */
    var editable = false
        //仅在开启编辑时刷新列表
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            if (value) {
                notifyDataSetChanged()
            }
        }

    var onAddClick: (() -> Unit)? = null
    var onNameChange: ((PreferenceCategory, String) -> Unit)? = null
    var onDelete: ((PreferenceCategory) -> Unit)? = null
    var onWeightChange: ((Int, Int) -> Unit)? = null
    //key: category id, value: progress / 100
    private val progressValues: MutableMap<Int, Double> = mutableMapOf()
    /**
     * Returns the live map rather than a copy, so changes a caller makes to it change the
     * adapter's state. Each read logs the current keys and values.
     */
    val progressMap: MutableMap<Int, Double>
        get() {
            Logger.log("getProgressMap = ${progressValues.keys};${progressValues.values}")
            return progressValues
        }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: PreferenceCategory?) {
        // Marks the holder as not recyclable, so its view is not reused for another category while
        // it carries this row's listeners.
        holder.setIsRecyclable(false)
        val binding = holder.binding
        item?.apply {
            // Uses preference_key as the title and falls back to category_name only when
            // preference_key is empty.
            val title: String = if (preference_key.isNotEmpty()) {
                preference_key
            } else {
                category_name
            }
            binding.categoryNameText.text = title

            // The weight is a fraction scaled to 0..100 and truncated. For example, 0.3 becomes 30
            // and gets the reduce label, 0.5 becomes 50 and gets the default label, and 0.499
            // becomes 49 and gets the reduce label.
            val percent = (weight * 100).toInt().let {
                when {
                    (it < 50) -> {
                        binding.categoryStateText.text = "减少推荐"
                    }

                    (it > 50) -> {
                        binding.categoryStateText.text = "增强推荐"
                    }

                    else -> {
                        binding.categoryStateText.text = "默认强度"
                    }
                }
                it
            }

            // This progress is set before this bind attaches its listener.
            binding.categorySeekBar.progress = percent
            if (editable) {
                binding.editIcon.visibility = View.VISIBLE
                binding.deleteIcon.visibility = View.VISIBLE
            } else {
                binding.editIcon.visibility = View.GONE
                binding.deleteIcon.visibility = View.GONE
            }

            // The seek bar accepts input only in edit mode.
            binding.categorySeekBar.isClickable = editable
            binding.categorySeekBar.isEnabled = editable
            binding.categorySeekBar.isFocusable = editable

            // A tap on the row calls onAddClick whether or not edit mode is on.
            binding.categoryLayout.setOnClickListener {
                onAddClick?.invoke()
            }
            binding.editIcon.setOnClickListener {
                // The icon is disabled for 500 ms after a tap so repeated taps are dropped. The
                // callback receives the displayed title, which may be preference_key rather than
                // category_name.
                it.isClickable = false
                onNameChange?.invoke(this, binding.categoryNameText.text.toString())

                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
            binding.deleteIcon.setOnClickListener {
                it.isClickable = false
                onDelete?.invoke(this)

                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }

            // Uses the same 50 threshold for the label as the bind code and stores progress / 100
            // under this category's id; for example, progress 75 stores 0.75. fromUser is not
            // checked, so programmatic changes are recorded as well.
            binding.categorySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (progress < 50) {
                        binding.categoryStateText.text = "减少推荐"
                    } else if (progress > 50) {
                        binding.categoryStateText.text = "增强推荐"
                    } else {
                        binding.categoryStateText.text = "默认强度"
                    }
                    progressValues[id] = progress / 100.0
                    Logger.log("onProgressChanged = ${progressValues.keys};${progressValues.values}")
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
    }

    /**
     * Removes the entry for the given category; if the id has no entry, nothing changes.
     */
    fun removeProgress(categoryId: Int){
        Logger.log("removeProgress = ${progressValues.keys};${progressValues.values}")
        Logger.log("removeProgress = $categoryId")
        Logger.log("removeProgress = ${progressValues.keys};${progressValues.values}")
        progressValues.remove(categoryId)
    }

    /**
     * Empties every recorded weight.
     */
    fun clearProgress() {
        progressValues.clear()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates the row layout against the parent without attaching it, which leaves the attaching
     * to RecyclerView.
     */
    class VH(parent: ViewGroup, val binding:ItemDirectionCategoryBinding = ItemDirectionCategoryBinding.inflate(LayoutInflater
        .from(parent.context), parent, false)):RecyclerView.ViewHolder(binding.root)
}
