// Stand-in for PlayerAnimator's KeyframeAnimationPlayer.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
    private final KeyframeAnimation data;

    public KeyframeAnimationPlayer(KeyframeAnimation data) { this.data = data; }
    public KeyframeAnimation getData() { return data; }
    /**
     * Both setters discard their argument here; PlayerAnimator's player stores them.
     */
    public KeyframeAnimationPlayer setFirstPersonMode(FirstPersonMode mode) { return this; }
    public KeyframeAnimationPlayer setFirstPersonConfiguration(FirstPersonConfiguration configuration) { return this; }
}
