/*
 * Three load phases; CheckViewModel starts its loadState at LOADING.
 */
package app.catalog;

public enum LoadState {
    LOADING,
    LOADED,
    EMPTY
}
