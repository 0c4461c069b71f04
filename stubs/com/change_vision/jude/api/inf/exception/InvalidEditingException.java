// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.inf.exception;

public class InvalidEditingException extends Exception {
    private final String key;

    public InvalidEditingException(String key, String message) {
        super(message);
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
