/*
 * Hilt_DravazaAiApp casts its component to this to inject the app.
 */
package com.dravaza.ai;

public interface DravazaAiApp_GeneratedInjector {
  void injectDravazaAiApp(DravazaAiApp dravazaAiApp);
}
