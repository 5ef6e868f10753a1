/*
 * Static reflection helpers that turn JPA-annotated fields and values into maps of column name to
 * text for the audit listener. A primary key is found from @Id or @EmbeddedId fields. Simple
 * values are formatted directly, a related EntityDef is reduced to its id columns, and an embedded
 * key is flattened recursively. Along the way, ManyToOne join mappings rename referenced columns
 * to local ones. Only fields declared on the exact class are read, not inherited ones.
 */
package br.com.ralronex.syslog;

import br.com.ralronex.domainLayer.EntityDef;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

public class SyslogUtils {

	/**
	 * Recupera o nome da coluna de acordo com os padrões: 1) se a anotação
	 * {@link Column} está presente, então o nome da coluna deve ser a variável
	 * <code>name</code>
	 * 
	 * 2) se a anotação {@link Column} não está presente, então o nome da coluna
	 * é o mesmo do nome do atributo
	 */
	public static String recuperaNomeDaColuna(Field atributo) {
		String nome = atributo.getName();
		if (atributo.isAnnotationPresent(Column.class)) {
			Column column = atributo.getAnnotation(Column.class);
			if (!column.name().isEmpty()) {
				nome = column.name();
			}
		}
		return nome;
	}

	public static Map<String, String> recuperaCamposDeMapeamentoManyToOne(Field atributo) {
		Map<String, String> retorno = new HashMap<String, String>();
		if (atributo.isAnnotationPresent(ManyToOne.class)) {

			// se houver duas colunas neste objeto, pode ocorrer uma
			// anotação múltipla de JoinColumn
			if (atributo.isAnnotationPresent(JoinColumns.class)) {
				JoinColumns joinColumns = atributo.getAnnotation(JoinColumns.class);
				JoinColumn[] joinColumn = joinColumns.value();
				for (JoinColumn joinCol : joinColumn) {
					retorno.put(joinCol.referencedColumnName(), joinCol.name());
				}
			} else if (atributo.isAnnotationPresent(JoinColumn.class)) {
				JoinColumn joinCol = atributo.getAnnotation(JoinColumn.class);
				retorno.put(joinCol.referencedColumnName(), joinCol.name());
			}
		}
		return retorno;
	}

	public static Map<String, String> recuperaValorDoObjeto(String nomeDaColuna, Object objeto) {
		Map<String, String> retorno = new HashMap<String, String>();
		if (objeto != null) {
			if (objeto instanceof Date) {
				// Created on each call, since SimpleDateFormat is not thread-safe and cannot be
				// shared.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
				retorno.put(nomeDaColuna, sdf.format(objeto));
			} else if (objeto instanceof EntityDef) { // se for um objeto entidade, trata ele de forma diferente
				Class classeDoObjeto = objeto.getClass();
				for (Field atributo : classeDoObjeto.getDeclaredFields()) {
					// busca o valor deste atributo
					Object valorDoAtributo = null;
					try {
						// Needed so that private fields can be read.
						atributo.setAccessible(true);
						valorDoAtributo = atributo.get(objeto);
					} catch (IllegalAccessException iae) {
						iae.printStackTrace();
					}
					if (atributo.isAnnotationPresent(Id.class)) {
						if (valorDoAtributo != null) {
							String nomeDaColunaDoAtributo = SyslogUtils.recuperaNomeDaColuna(atributo);
							retorno.put(nomeDaColunaDoAtributo, valorDoAtributo.toString());
						}
					} else if (atributo.isAnnotationPresent(EmbeddedId.class)) {
						// The first @EmbeddedId found returns its flattened key at once, dropping
						// any @Id values gathered before it.
						return recuperaValorEmbeddedId(valorDoAtributo);
					}
				}
			} else if (!(objeto instanceof Collection)) { // desconsidera collections
				retorno.put(nomeDaColuna, objeto.toString());
			}
		}
		return retorno;
	}

	/**
	 * The argument must be non-null, because getClass is called on it. Static final fields such as
	 * serialVersionUID are skipped, and null attribute values add nothing.
	 */
	public static Map<String, String> recuperaValorEmbeddedId(Object objetoEmbeddedId) {
		Map<String, String> retorno = new HashMap<String, String>();
		Class classeDaEmbeddedId = objetoEmbeddedId.getClass();
		for (Field atributo : classeDaEmbeddedId.getDeclaredFields()) {
			int modificador = atributo.getModifiers();
			// se este atributo for final e estático (como o serialVersionUID)
			// descarta ele
			if (Modifier.isStatic(modificador) && Modifier.isFinal(modificador)) {
				continue;
			}
			try {
				atributo.setAccessible(true);
				Object valor = atributo.get(objetoEmbeddedId);
				if (valor != null) {
					Class classeDoValor = valor.getClass();
					// colunas referenciadas pelo ManyToOne são gravadas com o
					// nome da coluna local do JoinColumn
					Map<String, String> mapeamentoManyToOne = recuperaCamposDeMapeamentoManyToOne(atributo);
					String nomeDaColuna = SyslogUtils.recuperaNomeDaColuna(atributo);
					Map<String, String> subAtributos = new HashMap<String, String>();
					// Recursion is chosen by the value's class carrying @Embeddable, so nested key
					// classes are flattened to their leaf columns.
					if (classeDoValor.isAnnotationPresent(Embeddable.class)) {
						subAtributos = recuperaValorEmbeddedId(valor);
					} else {
						subAtributos = recuperaValorDoObjeto(nomeDaColuna, valor);
					}
					for (String atrib : subAtributos.keySet()) {
						String campoDePara = mapeamentoManyToOne.get(atrib);
						if (campoDePara != null) {
							retorno.put(campoDePara, subAtributos.get(atrib));
						} else {
							retorno.put(atrib, subAtributos.get(atrib));
						}
					}
				}
			} catch (IllegalAccessException iae) {
				iae.printStackTrace();
			}
		}
		return retorno;
	}

	public static Map<String, String> recuperarChavePrimaria(Object entity) {
		Map<String, String> retorno = new HashMap<String, String>();
		Class classeDaEntity = entity.getClass();
		for (Field atributo : classeDaEntity.getDeclaredFields()) {
			try {
				if (atributo.isAnnotationPresent(EmbeddedId.class) || atributo.isAnnotationPresent(Id.class)) {
					String nomeDaColuna = SyslogUtils.recuperaNomeDaColuna(atributo);
					atributo.setAccessible(true);
					Object valorDoAtributo = atributo.get(entity);
					Map<String, String> valores = new HashMap<String, String>();
					if (atributo.isAnnotationPresent(EmbeddedId.class)) {
						valores = recuperaValorEmbeddedId(valorDoAtributo);
					} else {
						valores = recuperaValorDoObjeto(nomeDaColuna, valorDoAtributo);
					}
					for (String valor : valores.keySet()) {
						retorno.put(valor, valores.get(valor));
					}
				}
			} catch (IllegalAccessException iae) {
				iae.printStackTrace();
			}
		}
		return retorno;
	}

	/**
	 * Both null counts as equal; otherwise the result depends on obj1's own equals method.
	 */
	public static boolean objectsEqual(Object obj1, Object obj2) {
		if (obj1 == null) {
			return obj2 == null;
		} else {
			return obj1.equals(obj2);
		}
	}
}
