/*
 * Declares the single method that injects fields into a MineFragment.
 */
package com.dravaza.ai.ui.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
