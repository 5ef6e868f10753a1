package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.portalrh.relatorio.vo.FiltroRelatorio;
import br.com.ralronex.portalrh.relatorio.vo.ParametroRelatorioUnico;
import br.com.ralronex.portalrh.relatorio.vo.VarAmbienteRelatorio;
import br.com.ralronex.util.string.EloStringUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the text blocks of the single report from getters found by reflection. Fields follow
 * getDeclaredFields order, which the JVM does not guarantee.
 */
public class SrvRelatorioUtil {
	private static final Logger LOGGER = LoggerFactory.getLogger(SrvRelatorioUtil.class);

	/**
	 * Método utilitário para montar o filtro do relatório único
	 * 
	 * @param filtro - {@link FiltroRelatorio} Objeto gerico para montar o filtro
	 * @param alias - Alias da tabela do filtro do relatório
	 * @return {@link String} com a sintaxe completa do filtro. Exemplo: e.entidade=8 and e.matricula=20801230
	 */
	public static String montarFiltroRelatorioUnico(FiltroRelatorio filtro, String alias) { 

		StringBuilder strFiltro = new StringBuilder();
		// Only fields declared on the concrete class are read, not inherited ones.
		Field[] declaredFields = filtro.getClass().getDeclaredFields();

		if (declaredFields.length > 0) {
			for (int i = 0; i < declaredFields.length; i++) {
				Field field = declaredFields[i];

				// Fields whose getter returns null are left out entirely. For example, matricula
				// "123" and tipoFolha "2" with alias "ff" give "ff.matricula=123 and
				// ff.tipoFolha=2".
				if (getFieldValue(filtro, field.getName()) != null) {

					// " and " goes only between conditions, so the result never starts with a
					// connector.
					if (!EloStringUtils.isEmpty(strFiltro.toString())) {
						strFiltro.append(" and ");
					}

					strFiltro.append(alias).append(".");
					strFiltro.append(field.getName()).append("=").append(getFieldValue(filtro, field.getName()));
				}
			}
		}
		return strFiltro.toString();
	}

	/**
	 * Método utilitário para montar os parâmetros do relatório único a partir dos atributos do objeto
	 * 
	 * @param param - Objeto do tipo {@link ParametroRelatorioUnico} com nomes dos atributos iguais aos parâmetros do relatório
	 * @return {@link String} ex: "ppDataFinal=09/11/2016"
	 */
	public static String montarParamRelatorioUnico(ParametroRelatorioUnico param) { 

		StringBuilder strParam = new StringBuilder();

		for (Field field : param.getClass().getDeclaredFields()) {
			// Every field is written, including null ones, which StringBuilder renders as the text
			// "null". Lines are CRLF-terminated.
			strParam.append(field.getName()).append("=").append(getFieldValue(param, field.getName())).append("\r\n");
		}
		return strParam.toString();
	}

	/**
	 * Método utilitário para montar as variáveis de ambiente do relatório único a partir dos atributos do objeto
	 * 
	 * @param varAmb - {@link VarAmbienteRelatorio} objeto que concentra como atributos os nomes das variáveis
	 * @return {@link String} Exemplo: "Var_Lotacao=1"
	 */
	public static String montarVarAmbRelatorioUnico(VarAmbienteRelatorio varAmb) { 

		StringBuilder strVarAmb = new StringBuilder();
		for (Field field : varAmb.getClass().getDeclaredFields()) {
			// Same layout as the parameters: one "name=value" per line, CRLF-terminated.
			strVarAmb.append(field.getName()).append("=").append(getFieldValue(varAmb, field.getName())).append("\r\n");
		}
		return strVarAmb.toString();
	}

	/**
	 * Método utilitário para extrair valor do getter de um atributo de um objeto
	 * 
	 * @param object - Objeto que queira extrair o valor do getter
	 * @param fieldName - nome do atributo
	 * @return {@link Object} - Retorno é um valor qualquer que tenha retorno no getter
	 */
	private static Object getFieldValue(Object object, String fieldName) { 

		Object value = new Object();
		Method method = null;

		try {
			// Derives the getter from the field name, for example "matricula" gives
			// "getMatricula". getMethod only finds public getters.
			String methodName = fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
			method = object.getClass().getMethod("get" + methodName);
			value = method.invoke(object);

		} catch (Exception e) {
			// Failures are logged and not rethrown, and the caller receives the initial value.
			LOGGER.error(e.getMessage(), e);
		}

		return value;
	}

}
