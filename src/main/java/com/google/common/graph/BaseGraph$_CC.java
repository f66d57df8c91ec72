/*
 * Static helpers that answer predecessors and successors for a given BaseGraph by handing the node
 * straight to that graph's predecessors_2 or successors_2.
 */
package com.google.common.graph;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 8, versionHash = "e694eb0f451250a160502658293f575d5b1df0579ba735ad0f54ee9a7cac42a1")
public final class BaseGraph$_CC<N> {
    /**
     * A null _this throws NullPointerException; the returned Iterable is passed back unchanged.
     */
    public static Iterable $default$predecessors(BaseGraph _this, Object obj) {
        return _this.predecessors_2(obj);
    }

    public static Iterable $default$successors(BaseGraph _this, Object obj) {
        return _this.successors_2(obj);
    }
}
