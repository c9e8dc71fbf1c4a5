package be.cymevel.appbusiness.api.models.kicker.match.list;

import be.cymevel.appbusiness.api.models.kicker.KickerTeam;

/**
 * A team reference of a kicker match (id and name): the same shape as KickerTeam.
 */
public class Team extends KickerTeam {
}
