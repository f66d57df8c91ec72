package com.selvarel.chanxuan.view.dialog.chain

/**
 * A dialog that takes its turn in a DialogShowChain. When its turn comes the chain calls
 * intercept: the dialog either shows itself (and calls chain.proceed() once it is closed) or
 * calls chain.proceed() straight away to hand on to the next one. The default only keeps the
 * chain through attachChain; overrides call super first.
 */
interface ChainDialog {

    fun attachChain(chain: DialogShowChain) {}

    fun intercept(chain: DialogShowChain) {
        attachChain(chain)
    }
}
