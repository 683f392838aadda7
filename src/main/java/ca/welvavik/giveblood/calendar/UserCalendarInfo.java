/*
 * Describes one calendar as a numeric id, a display name, an account type and an owner account. It
 * is filled either field by field or through the four-argument constructor. Equality and hashing
 * cover all four fields, so two entries with the same id but different names do not match.
 */
package ca.welvavik.giveblood.calendar;

import java.io.Serializable;
import java.util.Objects;

public class UserCalendarInfo implements Serializable {
    private int id;
    private String name;
    private String accountType;
    private String ownerAccount;

    public UserCalendarInfo() {
    }

    /**
     * The arguments follow field order: id, name, account type, owner account.
     */
    public UserCalendarInfo(int id, String name, String accountType, String ownerAccount) {
        this.id = id;
        this.name = name;
        this.accountType = accountType;
        this.ownerAccount = ownerAccount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getOwnerAccount() {
        return ownerAccount;
    }

    public void setOwnerAccount(String ownerAccount) {
        this.ownerAccount = ownerAccount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserCalendarInfo that = (UserCalendarInfo) o;
        // Objects.equals boxes the int id before comparing; the strings compare by content, and
        // null equals only null.
        return Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(accountType, that.accountType) &&
                Objects.equals(ownerAccount, that.ownerAccount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, accountType, ownerAccount);
    }

}
