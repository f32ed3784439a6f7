package standin.server;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.Xml;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's server, which can't be had: user accounts (sign-up with a mailed password,
 * sign-in, social sign-in, profile, password change, reminder and restore), the bonus list and
 * the user's saved passengers, kept in {@link State}.
 */
final class Accounts {

    private final State state;

    Accounts(State state) {
        this.state = state;
    }

    /** user/exists: email. */
    Reply exists(Request r) {
        if (!validEmail(r.get("email")))
            return error("U100", "Not an e-mail address: " + r.get("email"));
        return Reply.xml(Xml.ok().el("exists", state.usersByEmail.containsKey(r.get("email").toLowerCase())));
    }

    /** user/signup: email, phone, name. The password is generated and mailed. */
    Reply signUp(Request r) {
        String email = r.get("email").toLowerCase();
        if (!validEmail(email))
            return error("U100", "Not an e-mail address: " + r.get("email"));
        if (state.usersByEmail.containsKey(email))
            return error("U101", "A user with this e-mail is already signed up; sign in");
        State.User user = new State.User();
        user.email = email;
        user.name = r.get("name");
        // Phones are kept as digits: the app shows them after a "+" of its own.
        user.phone = r.get("phone").replaceAll("\\D", "");
        user.password = state.code("abcdefghijkmnpqrstuvwxyz23456789", 8);
        user.authKey = state.token();
        state.usersByEmail.put(email, user);
        state.usersByAuthKey.put(user.authKey, user);
        state.mail(email, "Welcome! Your password: " + user.password);
        return user(user, false);
    }

    /** user/signin: email, password. */
    Reply signIn(Request r) {
        State.User user = state.usersByEmail.get(r.get("email").toLowerCase());
        if (user == null || !user.password.equals(r.params.containsKey("password")
                ? r.params.get("password").get(0) : ""))
            return error("U103", "Wrong e-mail or password");
        return user(user, false);
    }

    /** user/by_social: social, token[, token_secret]. Signs in the account of that social login, made on first use. */
    Reply bySocial(Request r) {
        String social = r.get("social").toLowerCase(), token = r.get("token");
        if (social.isEmpty() || token.isEmpty())
            return error("U104", "Social network and token are needed");
        String key = social + ":" + token;
        State.User user = state.usersBySocial.get(key);
        if (user == null) {
            user = new State.User();
            user.social = key;
            user.password = state.token();
            user.authKey = state.token();
            user.name = Character.toUpperCase(social.charAt(0)) + social.substring(1) + " user";
            state.usersBySocial.put(key, user);
            state.usersByAuthKey.put(user.authKey, user);
        }
        return user(user, false);
    }

    /** user/card: auth_key. */
    Reply card(Request r) {
        State.User user = state.user(r.get("auth_key"));
        return user == null ? unknownUser() : user(user, false);
    }

    /** user/change: auth_key, name, phone, subscribe_status=true|false. */
    Reply change(Request r) {
        State.User user = state.user(r.get("auth_key"));
        if (user == null)
            return unknownUser();
        if (r.params.containsKey("name"))
            user.name = r.get("name");
        if (r.params.containsKey("phone")) {
            if (!r.get("phone").isEmpty() && !r.get("phone").matches("\\+?[0-9 ()-]{7,20}"))
                return error("U105", "Not a phone number: " + r.get("phone"));
            user.phone = r.get("phone").replaceAll("\\D", "");
        }
        if (r.params.containsKey("subscribe_status"))
            user.subscribed = Boolean.parseBoolean(r.get("subscribe_status"));
        return user(user, true);
    }

    /** user/password: auth_key, password (the current one), new_password. */
    Reply changePassword(Request r) {
        State.User user = state.user(r.get("auth_key"));
        if (user == null)
            return unknownUser();
        if (!user.password.equals(r.get("password")))
            return error("U106", "The current password is wrong");
        if (r.get("new_password").length() < 6)
            return error("U107", "The new password needs at least 6 characters");
        user.password = r.get("new_password");
        return Reply.xml(Xml.ok().empty("password", "changed", "true"));
    }

    /** user/remind: email. Mails a restoration key. */
    Reply remind(Request r) {
        State.User user = state.usersByEmail.get(r.get("email").toLowerCase());
        if (user == null)
            return error("U404", "No user with this e-mail");
        String key = state.code("0123456789", 6);
        state.restorationKeys.put(key, user);
        String expiration = LocalDateTime.now().plusDays(1).format(Flights.DATE_TIME);
        state.mail(user.email, "Your password restoration key: " + key + " (valid until " + expiration + ")");
        return Reply.xml(Xml.ok().empty("reminder", "email", user.email, "expiration", expiration));
    }

    /** user/restore: restoration_key, password. */
    Reply restore(Request r) {
        State.User user = state.restorationKeys.get(r.get("restoration_key"));
        if (user == null)
            return error("U108", "Unknown or used restoration key");
        if (r.get("password").length() < 6)
            return error("U107", "The new password needs at least 6 characters");
        state.restorationKeys.remove(r.get("restoration_key"));
        user.password = r.get("password");
        return Reply.xml(Xml.ok().empty("password", "changed", "true"));
    }

    /** user/bonus_list: auth_key, limit (0: all). Newest first. */
    Reply bonusList(Request r) {
        State.User user = state.user(r.get("auth_key"));
        if (user == null)
            return unknownUser();
        int limit = r.number("limit", 0);
        List<State.BonusOperation> ops = new ArrayList<>(user.bonuses);
        java.util.Collections.reverse(ops);
        if (limit > 0 && ops.size() > limit)
            ops = ops.subList(0, limit);
        Xml xml = Xml.ok().open("bonuses", "amount", String.valueOf(Math.round(user.bonusBalance())),
                "currency", "UAH", "count", String.valueOf(user.bonuses.size()));
        for (State.BonusOperation op : ops)
            xml.empty("bonus", "amount", String.valueOf(Math.round(op.amount)), "operation", op.operation,
                    "time", op.time, "booking_id", String.valueOf(op.bookingId), "booking_number", op.locator,
                    "currency", "UAH", "service", "avia");
        return Reply.xml(xml.close());
    }

    /** user_passenger/list: token, service. */
    Reply passengers(Request r) {
        State.User user = state.user(r.get("token"));
        return user == null ? unknownUser() : passengerList(user);
    }

    /** user_passenger/create: token, firstname, lastname, birth_day, gender, docnum, doc_expire_date, country_id. */
    Reply createPassenger(Request r) {
        State.User user = state.user(r.get("token"));
        if (user == null)
            return unknownUser();
        State.SavedPassenger p = new State.SavedPassenger();
        p.id = String.valueOf(state.nextId());
        Reply invalid = fill(p, r);
        if (invalid != null)
            return invalid;
        user.passengers.add(p);
        return passengerList(user);
    }

    /** user_passenger/update: as create, with passenger_id. */
    Reply updatePassenger(Request r) {
        State.User user = state.user(r.get("token"));
        if (user == null)
            return unknownUser();
        State.SavedPassenger p = find(user, r.get("passenger_id"));
        if (p == null)
            return error("P404", "No saved passenger " + r.get("passenger_id"));
        State.SavedPassenger edited = new State.SavedPassenger();
        Reply invalid = fill(edited, r);
        if (invalid != null)
            return invalid;
        edited.id = p.id;
        user.passengers.set(user.passengers.indexOf(p), edited);
        return passengerList(user);
    }

    /** user_passenger/destroy: token, passenger_id. */
    Reply destroyPassenger(Request r) {
        State.User user = state.user(r.get("token"));
        if (user == null)
            return unknownUser();
        State.SavedPassenger p = find(user, r.get("passenger_id"));
        if (p == null)
            return error("P404", "No saved passenger " + r.get("passenger_id"));
        user.passengers.remove(p);
        return passengerList(user);
    }

    private static State.SavedPassenger find(State.User user, String id) {
        for (State.SavedPassenger p : user.passengers)
            if (p.id.equals(id))
                return p;
        return null;
    }

    /** Takes the passenger's fields from the request; an error reply when one is not valid. */
    private static Reply fill(State.SavedPassenger p, Request r) {
        p.firstname = r.get("firstname").toUpperCase();
        p.lastname = r.get("lastname").toUpperCase();
        p.gender = r.get("gender").toUpperCase();
        p.docnum = r.get("docnum");
        p.citizenship = r.get("country_id");
        if (p.firstname.isEmpty() || p.lastname.isEmpty())
            return error("P101", "First and last name are needed");
        if (!p.gender.equals("M") && !p.gender.equals("F"))
            return error("P102", "Gender must be M or F");
        try {
            LocalDate birthday = LocalDate.parse(r.get("birth_day"), Flights.DASH_DATE);
            if (birthday.isAfter(LocalDate.now()))
                return error("P103", "The birthday is in the future");
            p.birthday = birthday.format(Flights.DOT_DATE);
            String expiry = r.get("doc_expire_date");
            p.docExpireDate = expiry.isEmpty() || expiry.equals("01-01-1970") ? null
                    : LocalDate.parse(expiry, Flights.DASH_DATE).format(Flights.DOT_DATE);
        } catch (DateTimeParseException e) {
            return error("P104", "Dates must be dd-MM-yyyy");
        }
        return null;
    }

    private static Reply passengerList(State.User user) {
        Xml xml = Xml.ok().open("passengers");
        for (State.SavedPassenger p : user.passengers) {
            long age = ChronoUnit.YEARS.between(LocalDate.parse(p.birthday, Flights.DOT_DATE), LocalDate.now());
            xml.open("passenger").el("id", p.id).el("gender", p.gender)
                    .el("age_type", age >= 12 ? "ADT" : age >= 2 ? "CHD" : "INF").el("birthday", p.birthday)
                    .el("citizenship", p.citizenship.isEmpty() ? null : p.citizenship).el("lastname", p.lastname)
                    .el("firstname", p.firstname).el("doc-expire-date", p.docExpireDate)
                    .el("docnum", p.docnum.isEmpty() ? null : p.docnum).close();
        }
        return Reply.xml(xml.close());
    }

    /** The auth key and the user's card. */
    private static Reply user(State.User user, boolean changed) {
        Xml xml = Xml.ok().el("auth_key", user.authKey);
        if (changed)
            xml.open("card", "changed", "true");
        else
            xml.open("card");
        return Reply.xml(xml.el("name", user.name.isEmpty() ? null : user.name)
                .el("email", user.email).el("phone", user.phone.isEmpty() ? null : user.phone)
                .el("data_processing", user.dataProcessing).el("subscribed", user.subscribed).close());
    }

    private static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static Reply unknownUser() {
        return error("U401", "Unknown auth key; sign in again");
    }

    private static Reply error(String code, String description) {
        return Reply.xml(Xml.response(code, description));
    }
}
