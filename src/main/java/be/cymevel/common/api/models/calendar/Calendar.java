package be.cymevel.common.api.models.calendar;

/**
 * Body of GET league calendar; the app reads none of its fields.
 */
public class Calendar {
}
