package br.com.ralronex.portalrh.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

/**
 * Converte um item escolhido num seletor pela sua posição na lista de f:selectItems do próprio
 * componente, devolvendo o mesmo objeto da lista (as perguntas e subopções do questionário em tela).
 */
@FacesConverter("itemListaConverter")
public class ItemListaConverter implements Converter {

	@Override
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		List<Object> itens = itens(component);
		try {
			int indice = Integer.parseInt(value);
			return indice >= 0 && indice < itens.size() ? itens.get(indice) : null;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	@Override
	public String getAsString(FacesContext context, UIComponent component, Object value) {
		int indice = value == null ? -1 : itens(component).indexOf(value);
		return indice < 0 ? "" : String.valueOf(indice);
	}

	private List<Object> itens(UIComponent component) {
		List<Object> itens = new ArrayList<>();
		for (UIComponent filho : component.getChildren()) {
			if (filho instanceof UISelectItems && ((UISelectItems) filho).getValue() instanceof Collection) {
				itens.addAll((Collection<?>) ((UISelectItems) filho).getValue());
			}
		}
		return itens;
	}
}
