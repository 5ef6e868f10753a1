package br.com.ralronex.portalrh.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

/**
 * For a selection among the objects of a list held by the controller (cargos, locais and postos de
 * trabalho): keeps each rendered object in the component's attribute map under its hash code, so
 * that getAsObject returns an instance without a lookup. An entity that is equal to an item of the
 * list (same key) stands under the item's code, and so shows as selected.
 */
@FacesConverter("itemListaConverter")
public class ItemListaConverter implements Converter {

	private static final String PREFIXO = "itemLista.";

	@Override
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		if (value == null || value.isEmpty()) {
			return null;
		}
		return component.getAttributes().get(PREFIXO + value);
	}

	@Override
	public String getAsString(FacesContext context, UIComponent component, Object value) {
		if (value == null || "".equals(value)) {
			return "";
		}
		String chave = String.valueOf(value.hashCode());
		component.getAttributes().put(PREFIXO + chave, value);
		return chave;
	}
}
