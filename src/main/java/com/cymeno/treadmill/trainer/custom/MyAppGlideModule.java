/*
 * Declares the app's Glide module so Glide's annotation processor generates the app-wide Glide
 * API; it overrides no options.
 */
package com.cymeno.treadmill.trainer.custom;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
