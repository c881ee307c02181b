package app.locale

/** The app language under the name the inbox code uses; `code` is its tag. */
typealias Language = app.language.AppLanguage
