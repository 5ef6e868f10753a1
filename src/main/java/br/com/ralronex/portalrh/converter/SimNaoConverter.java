/*
 * Renders yes/no codes as the labels "Sim" and "Não" and passes submitted values through
 * unchanged.
 */
package br.com.ralronex.portalrh.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

@FacesConverter("simNaoConverter")
public class SimNaoConverter implements Converter {

	@Override
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		return value;
	}

	public String getAsString(FacesContext context, UIComponent component, Object value) {
		String str = value == null ? "" : (String) value;
		// Matching is case-sensitive; null becomes "" and any other text is shown as it is.
		if (str.equals("S") || str.equals("SIM")) {
			str = "Sim";
		} else if (str.equals("N") || str.equals("NAO")) {
			str = "Não";
		}

		return str;
	}

}
