/*
 * Pulls a ticket string out of a login response body by matching the action attribute of a form.
 */
package com.galririo.threesixty.data.entity.mapper;

import android.util.Log;

import com.galririo.threesixty.data.exception.UserNotFoundException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TicketGrantingTicketMapper implements BaseMapper {

    @Inject
    public TicketGrantingTicketMapper(){
    }

    public String transformTicketGrantingTicket(String dataResponse) throws UserNotFoundException {
        String ticketGrantingTicket = null;
        try {
            Log.e(this.getClass().getName() , "data response received");
            // The ticket is the last path segment of the form's action URL
            final String patternTGT = ".*action=\".*/(.*?)\".*";
            Pattern pattern = Pattern.compile(patternTGT);
            Matcher matcher = pattern.matcher(dataResponse);
            if (matcher.matches()) {
                ticketGrantingTicket = matcher.group(1);
            }
        } catch (Exception exception) {
            // A null response makes the matcher throw, which surfaces here as
            // UserNotFoundException; a body with no match returns null instead.
            throw new UserNotFoundException(exception.getMessage());
        }
        return ticketGrantingTicket;
    }
}
