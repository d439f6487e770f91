/*
 * An entry point on Hilt's fragment component, tied to PolicyFragment through OriginatingElement.
 * Calling its one method fills a PolicyFragment's injected members, as Hilt_PreviewFragment does
 * with its own injector.
 */
package com.tech.catti_camera.framework.presentation.policy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PolicyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PolicyFragment_GeneratedInjector {
  /**
   * Hilt's FragmentComponent implements this. Calling it fills PolicyFragment's injected members.
   */
  void injectPolicyFragment(PolicyFragment policyFragment);
}
