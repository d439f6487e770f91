/*
 * Lets an Epoxy controller add a language row inline; the builder lambda runs fully before the
 * model is added.
 */
package com.tech.catti_camera

import com.airbnb.epoxy.ModelCollector
import kotlin.Unit

/** Adds an ItemLanguageBindingModel_ (a row of item_language) set up by [modelInitializer]. */
inline fun ModelCollector.itemLanguage(modelInitializer: ItemLanguageBindingModelBuilder.() -> Unit) {
  add(
      ItemLanguageBindingModel_().apply {
        modelInitializer()
      }
  )
}
