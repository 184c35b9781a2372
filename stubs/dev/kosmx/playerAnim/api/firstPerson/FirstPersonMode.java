// Stand-in for PlayerAnimator's FirstPersonMode.
package dev.kosmx.playerAnim.api.firstPerson;

public enum FirstPersonMode { THIRD_PERSON_MODEL }
