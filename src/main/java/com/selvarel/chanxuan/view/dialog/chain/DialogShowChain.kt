package com.selvarel.chanxuan.view.dialog.chain

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Shows a list of dialogs one after the other, so that start-up dialogs (update, notices, ...)
 * never cover each other. Null entries stand for sources that had nothing to show and are
 * skipped. Each dialog gets its turn through ChainDialog.intercept and hands on with proceed();
 * once the owner is destroyed nothing more is shown.
 */
class DialogShowChain private constructor(
    private val owner: LifecycleOwner?,
    private val dialogs: List<ChainDialog?>
) {
    private var index = 0

    fun start() {
        index = 0
        proceed()
    }

    fun proceed() {
        if (owner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) return
        while (index < dialogs.size) {
            val dialog = dialogs[index++]
            if (dialog != null) {
                dialog.intercept(this)
                return
            }
        }
    }

    class Builder(capacity: Int) {
        private var owner: LifecycleOwner? = null
        private val dialogs = ArrayList<ChainDialog?>(capacity)

        fun owner(owner: LifecycleOwner) = apply { this.owner = owner }

        fun dialogs(list: List<ChainDialog?>) = apply { dialogs.addAll(list) }

        fun build() = DialogShowChain(owner, dialogs.toList())
    }

    companion object {
        fun builder(capacity: Int) = Builder(capacity)
    }
}
