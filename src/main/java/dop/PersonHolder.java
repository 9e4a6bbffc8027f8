/*
 * Carries a person's name, icon, URI, key and bot and importance flags, and converts them to and
 * from a Bundle and an android.app.Person. Each conversion fills a PersonFields bag, which the
 * constructor copies into the holder. Icons pass through IconCompat, so a bundle stores a nested
 * bundle and a Person gets a platform Icon.
 */
package dop;

import android.app.Person;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public class PersonHolder {
    CharSequence name;
    IconCompat icon;
    String uri;
    String key;
    boolean bot;
    boolean important;

    public static PersonHolder fromBundle(Bundle bundle) {
        // An absent icon bundle leaves the icon null instead of failing; absent string keys read
        // as null and absent flags as false.
        Bundle iconBundle = bundle.getBundle("icon");

        PersonFields personFields = new PersonFields();
        personFields.name = bundle.getCharSequence("name");
        personFields.icon = (iconBundle != null) ? IconCompat.createFromBundle(iconBundle) : null;
        personFields.uri = bundle.getString("uri");
        personFields.key = bundle.getString("key");
        personFields.bot = bundle.getBoolean("");
        personFields.important = bundle.getBoolean("isImportant");
        return new PersonHolder(personFields);
    }

    public static PersonHolder fromPerson(Person person) {
        // android.app.Person exists only from API 28, so callers must check the API level first.
        return Api28Impl.fromPerson(person);
    }

    PersonHolder(PersonFields personFields) {
        this.name = personFields.name;
        this.icon = personFields.icon;
        this.uri = personFields.uri;
        this.key = personFields.key;
        this.bot = personFields.bot;
        this.important = personFields.important;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("name", this.name);
        IconCompat iconCompat = this.icon;
        // A null icon is stored as a null bundle, which fromBundle reads back as a null icon.
        bundle.putBundle("icon", iconCompat != null ? iconCompat.toBundle() : null);
        bundle.putString("uri", this.uri);
        bundle.putString("key", this.key);
        bundle.putBoolean("", this.bot);
        bundle.putBoolean("isImportant", this.important);
        return bundle;
    }

    static class Api28Impl {
        static PersonHolder fromPerson(Person person) {
            PersonFields personFields = new PersonFields();
            personFields.name = person.getName();
            personFields.icon = person.getIcon() != null ?
                IconCompat.createFromIcon(person.getIcon()) : null;
            personFields.uri = person.getUri();
            personFields.key = person.getKey();
            personFields.bot = person.isBot();
            personFields.important = person.isImportant();
            return new PersonHolder(personFields);
        }

        static Person toPerson(PersonHolder personHolder) {
            // Reverses fromPerson, converting the icon back to a platform Icon or passing null.
            return new Person.Builder().setName(personHolder.name)
                    .setIcon(personHolder.icon != null ? personHolder.icon.toIcon() : null)
                    .setUri(personHolder.uri).setKey(personHolder.key).setBot(personHolder.bot)
                    .setImportant(personHolder.important).build();
        }
    }

    /**
     * Mutable staging fields; the constructor copies each reference, so reassigning a field here
     * later does not reach the holder.
     */
    public static final class PersonFields {
        CharSequence name;
        IconCompat icon;
        String uri;
        String key;
        boolean bot;
        boolean important;
    }
}
