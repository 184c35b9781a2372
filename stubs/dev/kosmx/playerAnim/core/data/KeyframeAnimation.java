// Stand-in for PlayerAnimator's KeyframeAnimation: an emote read from its JSON.
package dev.kosmx.playerAnim.core.data;

public record KeyframeAnimation(String name, int endTick) {
}
