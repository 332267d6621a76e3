/*
 * Declares lookup, insert, update and delete operations for User records.
 */
package com.example.moiuchastkoviy.room;

public interface UserDao {
    User getUser();

    User getById(long id);

    void insert(User user);

    void update(User user);

    void delete(User user);
}
