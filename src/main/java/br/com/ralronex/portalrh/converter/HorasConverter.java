/*
 * Maps a local time text such as "08:30" to its minute of the day on submit, and maps a number
 * back to time text for display.
 */
package br.com.ralronex.portalrh.converter;

import br.com.ralronex.util.date.EloDateUtils;

import java.time.LocalTime;
import java.time.temporal.ChronoField;
import java.util.Objects;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

@FacesConverter("horasConverter")
public class HorasConverter implements Converter {
	
	@Override
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		if (Objects.isNull(value) || value.isEmpty()) {
			return null;
		}
		LocalTime horas = LocalTime.parse(value);
	    // Returns an Integer; for example "08:30" gives 8*60+30 = 510, and malformed text throws
	    // DateTimeParseException.
	    return horas.get(ChronoField.MINUTE_OF_DAY);
	}
	
	public String getAsString(FacesContext context, UIComponent component, Object value) {	
		if(Objects.isNull(value)){
			// Unlike the other converters here, null renders as null, not as an empty string.
			return null;
		}
		LocalTime lt = EloDateUtils.toLocalTime(Long.valueOf(((Number) value).longValue()));
		return EloDateUtils.toTimeString(lt);
	}
	
}
