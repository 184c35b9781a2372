// Stand-in for PlayerAnimator's FirstPersonConfiguration.
package dev.kosmx.playerAnim.api.firstPerson;

public record FirstPersonConfiguration(boolean rightArm, boolean leftArm, boolean rightItem, boolean leftItem) {
}
