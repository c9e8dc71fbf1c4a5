/*
 * Keeps a list of Card objects as one JSON string under KEY_CASHLESS in StandardPreferences, using
 * the injected Gson to convert in both directions. Every write reads the whole list, changes it in
 * memory and writes the whole list back, and cards are matched by getId(). Reads return null when
 * nothing has been stored yet, while the write paths start from an empty list in that case.
 */
package be.cymevel.common.cashless;

import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.preferences.StandardPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CashlessPreference
// handle cashless card
{
    private final StandardPreferences standardPreferences;

    /**
     * Preference key that holds the whole serialized list; every method here reads or writes only
     * this key.
     */
    public static final String KEY_CASHLESS = "key_cashless";
    private final Gson gson;

    public CashlessPreference(StandardPreferences standardPreferences, Gson gson)
    {
        this.standardPreferences = standardPreferences;
        this.gson = gson;
    }

    /**
     * Overwrites the stored list as given, with no merge with what was stored and no check for
     * repeated ids.
     */
    public void setCards(List<Card> cards)
    {
        String jsonCards = gson.toJson(cards);
        this.standardPreferences.putString(KEY_CASHLESS, jsonCards);
    }

    public void addOrUpdateCard(Card card) {
        if (card == null)
            return;

        // Starting from an empty list when nothing is stored lets the first call create the entry.
        String jsonCards = standardPreferences.getString(KEY_CASHLESS, null);
        ArrayList<Card> cards = new ArrayList<>();
        if (jsonCards != null)
            cards = gson.fromJson(jsonCards, new TypeToken<List<Card>>(){}.getType());

        Card existing = null;
        // The loop keeps the last stored card whose id matches, and the new card is then appended,
        // so an update moves that card to the end; for example ids [A, B, C] updated with B become
        // [A, C, B].
        for (Card persisted : cards){
            if (card.getId().equals(persisted.getId())){
                existing = persisted;
            }
        }

        if (existing != null){
            cards.remove(existing);
        }


        cards.add(card);

        jsonCards = gson.toJson(cards);

        this.standardPreferences.putString(KEY_CASHLESS, jsonCards);
    }

    /**
     * Returns the first stored card with this id, or null when the id is null, nothing is stored
     * or no card matches.
     */
    public Card getCard(String id){
        if (id == null)
            return null;

        String jsonCards = standardPreferences.getString(KEY_CASHLESS, null);
        if (jsonCards == null)
            return null;
        ArrayList<Card> cards = gson.fromJson(jsonCards, new TypeToken<List<Card>>(){}.getType());

        for (Card persisted : cards){
            if (id.equals(persisted.getId())){
                return persisted;
            }
        }

        return null;
    }

    /**
     * Returns null rather than an empty list when nothing has been stored, following getAllCards.
     */
    public List<String> getAllCardIds(){
        List<Card> cards = getAllCards();

        if (cards == null)
            return null;

        List<String> ids = new ArrayList<>();
        for (Card card : cards){
            ids.add(card.getId());
        }

        return ids;
    }

    public List<Card> getAllCards(){

        String jsonCards = standardPreferences.getString(KEY_CASHLESS, null);

        if (jsonCards == null)
            return null;

        return gson.fromJson(jsonCards, new TypeToken<List<Card>>(){}.getType());

    }

    /**
     * The list is written back even when no card matches, so calling this with nothing stored
     * saves an empty JSON list.
     */
    public void removeCard(String id){
        if (id == null)
            return;


        String jsonCards = standardPreferences.getString(KEY_CASHLESS, null);
        ArrayList<Card> cards = new ArrayList<>();
        if (jsonCards != null)
            cards = gson.fromJson(jsonCards, new TypeToken<List<Card>>(){}.getType());

        Card  existing = null;

        for (Card c : cards){
            if (id.equals(c.getId())){
                existing = c;
            }
        }

        if (existing != null){
            cards.remove(existing);
        }



        jsonCards = gson.toJson(cards);

        standardPreferences.putString(KEY_CASHLESS, jsonCards);
    }

    /**
     * Delegates by id, so the card passed in must not be null.
     */
    public void removeCard(Card card){
        removeCard(card.getId());

    }
   }
