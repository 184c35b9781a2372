// Stand-in for PlayerAnimator's KeyframeAnimation.
package dev.kosmx.playerAnim.core.data;

public record KeyframeAnimation(String name) {
}
