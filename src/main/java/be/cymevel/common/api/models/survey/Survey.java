package be.cymevel.common.api.models.survey;

/**
 * Body of the survey requests; the app reads none of its fields.
 */
public class Survey {
}
