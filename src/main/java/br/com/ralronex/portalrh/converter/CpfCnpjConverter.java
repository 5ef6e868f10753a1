/*
 * Formats stored CPF or CNPJ digit strings for display, while submitted text passes through
 * unchanged.
 */
package br.com.ralronex.portalrh.converter;

import br.com.ralronex.util.exceptions.FormatError;
import br.com.ralronex.util.string.EloStringUtils;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@FacesConverter(value = "cpfCnpjConverter")
public class CpfCnpjConverter implements Converter {

	private static final Logger LOGGER = LoggerFactory.getLogger(CpfCnpjConverter.class);

	@Override
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		return value;
	}

	@Override
	public String getAsString(FacesContext context, UIComponent component, Object value) {
		String str = (String) value;
		if (str == null) {
			return "";
		}

		try {
			// The length is tested before trimming, and only the trimmed copy is formatted; a
			// string of any other length is shown as it is.
			if (str.length() == EloStringUtils.LENGTH_CPF) {
				str = EloStringUtils.formatCpf(EloStringUtils.safeTrim(str));
			} else if (str.length() == EloStringUtils.LENGTH_CNPJ) {
				str = EloStringUtils.formatCnpj(EloStringUtils.safeTrim(str));
			}
		} catch (FormatError e) {
			LOGGER.error(e.getMessage(), e);
		}

		return str;
	}

}
