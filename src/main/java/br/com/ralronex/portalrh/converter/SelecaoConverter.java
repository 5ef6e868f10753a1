package br.com.ralronex.portalrh.converter;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

/**
 * For selection lists whose items are objects (types of escala, members, schedules): like
 * LotacaoConverter, it keeps each rendered item in the component's attribute map, under a key of
 * its own (the object's identity, as entities with lazy lists cannot be hashed outside their session),
 * and gives it back for that key on submit.
 */
@FacesConverter("selecaoConverter")
public class SelecaoConverter implements Converter {

	private static final String PREFIXO = "selecao_";

	@Override
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		if (value == null || value.isEmpty()) {
			return null;
		}
		return getAttributesFrom(component).get(PREFIXO + value);
	}

	@Override
	public String getAsString(FacesContext context, UIComponent component, Object value) {
		if (value == null || "".equals(value)) {
			return "";
		}
		String chave = Integer.toHexString(System.identityHashCode(value));
		getAttributesFrom(component).put(PREFIXO + chave, value);
		return chave;
	}

	protected Map<String, Object> getAttributesFrom(UIComponent component) {
		return component.getAttributes();
	}
}
