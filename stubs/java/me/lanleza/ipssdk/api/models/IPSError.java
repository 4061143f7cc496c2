// Stand-in model of the indoor-positioning SDK: IPSError.
package me.lanleza.ipssdk.api.models;

public class IPSError {
    private final int code;
    private final String message;

    public IPSError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "IPSError{code=" + code + ", message=" + message + "}";
    }
}
