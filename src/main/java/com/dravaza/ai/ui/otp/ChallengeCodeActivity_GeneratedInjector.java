/*
 * Declares one method that takes a ChallengeCodeActivity for member injection.
 */
package com.dravaza.ai.ui.otp;

public interface ChallengeCodeActivity_GeneratedInjector {
  void injectChallengeCodeActivity(ChallengeCodeActivity challengeCodeActivity);
}
