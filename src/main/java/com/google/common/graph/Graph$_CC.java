/*
 * Static helpers for a Graph that forward predecessors and successors lookups for a node to the
 * graph's own predecessors_2 and successors_2 methods.
 */
package com.google.common.graph;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 8, versionHash = "e694eb0f451250a160502658293f575d5b1df0579ba735ad0f54ee9a7cac42a1")
public final class Graph$_CC<N> {
    public static Iterable $default$predecessors(Graph _this, Object obj) {
        return _this.predecessors_2(obj);
    }

    /**
     * The graph comes in as the first argument, so passing null throws NullPointerException.
     */
    public static Iterable $default$successors(Graph _this, Object obj) {
        return _this.successors_2(obj);
    }
}
