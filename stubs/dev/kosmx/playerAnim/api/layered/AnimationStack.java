// Stand-in for PlayerAnimator's AnimationStack.
package dev.kosmx.playerAnim.api.layered;

import java.util.TreeMap;

public class AnimationStack {
    public final TreeMap<Integer, IAnimation> layers = new TreeMap<>();

    /**
     * Same priority replaces here; PlayerAnimator keeps both.
     */
    public void addAnimLayer(int priority, IAnimation layer) { layers.put(priority, layer); }
}
