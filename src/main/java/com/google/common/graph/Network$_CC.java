/*
 * Static helpers for a Network that answer node predecessors and successors by delegating, with
 * the node unchanged, to the network's predecessors_2 and successors_2.
 */
package com.google.common.graph;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 8, versionHash = "e694eb0f451250a160502658293f575d5b1df0579ba735ad0f54ee9a7cac42a1")
public final class Network$_CC<N, E> {
    /**
     * No check is made on obj here; any check on obj is left to predecessors_2.
     */
    public static Iterable $default$predecessors(Network _this, Object obj) {
        return _this.predecessors_2(obj);
    }

    public static Iterable $default$successors(Network _this, Object obj) {
        return _this.successors_2(obj);
    }
}
