package br.com.ralronex.portalrh.converter;

import java.util.Collection;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

/**
 * Converts the objects of a list offered by f:selectItems (competências, folha types, report
 * models) to their position in that list and back.
 */
@FacesConverter("itemListaConverter")
public class ItemListaConverter implements Converter {

	@Override
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		if (value == null || !value.matches("\\d+")) {
			return null;
		}
		Iterator<?> itens = itens(component).iterator();
		for (int i = Integer.parseInt(value); i > 0 && itens.hasNext(); i--) {
			itens.next();
		}
		return itens.hasNext() ? itens.next() : null;
	}

	@Override
	public String getAsString(FacesContext context, UIComponent component, Object value) {
		int i = 0;
		for (Object item : itens(component)) {
			if (item == value || item.equals(value)) {
				return String.valueOf(i);
			}
			i++;
		}
		return "";
	}

	private static Collection<?> itens(UIComponent component) {
		for (UIComponent filho : component.getChildren()) {
			if (filho instanceof UISelectItems && ((UISelectItems) filho).getValue() instanceof Collection) {
				return (Collection<?>) ((UISelectItems) filho).getValue();
			}
		}
		return java.util.Collections.emptyList();
	}
}
