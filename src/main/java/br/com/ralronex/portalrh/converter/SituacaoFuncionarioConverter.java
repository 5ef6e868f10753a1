package br.com.ralronex.portalrh.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

@FacesConverter("situacaoFuncionarioConverter")
public class SituacaoFuncionarioConverter implements Converter {

	@Override
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		return value;
	}

	public String getAsString(FacesContext context, UIComponent component, Object value) {
		String str = "";
		Long valor = value == null ? 0L : (Long) value;
		// Codes 1, 2 and 3 map to a label. Any other code, and a null value, renders as an empty
		// string.
		if (valor == 1) {
			str = "Ativo";
		} else if (valor == 2) {
			str = "Afastado";
		} else if (valor == 3) {
			str = "Exonerado";
		}

		return str;
	}

}
