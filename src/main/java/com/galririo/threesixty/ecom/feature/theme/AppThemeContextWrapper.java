/*
 * Lets a context give theme-aware views the shared AppThemeProvider they look themes up in.
 */
package com.galririo.threesixty.ecom.feature.theme;

public interface AppThemeContextWrapper {
    AppThemeProvider provideAppThemeProvider();
}
