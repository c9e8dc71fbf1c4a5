package be.cymevel.common.api.models.competitions;

/**
 * Body of GET competitions (kept as JSON in the preferences); the app reads none of its fields.
 */
public class Competitions {
}
