/*
 * Builds the Gson used by this parser: each getGson call configures a fresh GsonBuilder through
 * the static gsonBuilderConfig, which sets the date pattern and registers the adapters for EnumSet
 * of ClubCardState and of UserChatStatus. Other code can apply the same static method to its own
 * builder, so both paths share one configuration.
 */
package be.cymevel.appbusiness.api.parser;

import be.cymevel.common.deserializer.ClubCardStateTypeAdapter;
import be.cymevel.common.deserializer.UserChatStatusTypeAdapter;
import be.cymevel.common.models.account.ClubCardState;
import be.cymevel.common.models.account.UserChatStatus;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * Custom gson parser
 * @param <T>   Declared type
 */

public class BusinessGsonParser<T> extends StandardGsonParser<T> {

    /**
     * Instantiates a new Business gson parser
     *
     * @param type type
     */
    public BusinessGsonParser(Type type) {
        super(type);
    }

    @Override
    public Gson getGson() {
        return gsonBuilderConfig(new GsonBuilder()).create();
    }

    /**
     * Config the gson builder
     *
     * @param gsonBuilder gson builder
     * @return custom gson builder
     */
    public static GsonBuilder gsonBuilderConfig(final GsonBuilder gsonBuilder) {
        // Each anonymous TypeToken subclass keeps the full generic type EnumSet<...>, so each
        // adapter applies only to that exact set type and not to a raw EnumSet.
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(new TypeToken<EnumSet<ClubCardState>>() {
                                     }.getType(),
                        new ClubCardStateTypeAdapter())
                .registerTypeAdapter(new TypeToken<EnumSet<UserChatStatus>>() {
                                     }.getType(),
                        new UserChatStatusTypeAdapter());
        return gsonBuilder;
    }


}
