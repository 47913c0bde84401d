/*
 * Value holder for one token string, with equality, hash code and text form all derived from that
 * token alone. Two instances are equal exactly when their tokens are equal or both null. toString
 * prints the token under the label "token".
 */
package com.google.firebase.l;

import com.google.android.gms.common.internal.Objects;

public class b_2 {
    private String a;

    public b_2(String token) {
        this.a = token;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if(!(o instanceof b_2)) {
            return false;
        } else {
            b_2 other = (b_2)o;
            if(!Objects.equal(this.a, other.a)) {
                result = false;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(new Object[]{this.a});
    }

    @Override
    public String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("token", this.a);
        return helper.toString();
    }
}
