/*
 * Describes one selectable language: a display-name resource, a lookup code and a culture string.
 */
package be.cymevel.common.language;

public interface IAvailableLanguage {
    int getNameRessourceId();
    String getCode();
    String getCulture();
}
