package com.example.moiuchastkoviy.room;

/**
 * The record that UserDao names; nothing stores users yet.
 */
public class User {
}
