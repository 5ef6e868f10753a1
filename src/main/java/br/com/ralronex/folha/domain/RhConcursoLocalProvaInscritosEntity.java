/*
 * Maps each row of table rhconcursolocaisprova to a JPA entity keyed by idlocalprova, with Lombok
 * generating getters, setters, equals, hashCode and toString over all eight fields.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Entity(name = "RhConcursoLocaisProva")
@Table(name = "rhconcursolocaisprova")
public class RhConcursoLocalProvaInscritosEntity implements EntityDef {

	private static final long serialVersionUID = -3897928412295963566L;

	@Id
	private Long idlocalprova;

	private String descricao;

	private String endereco;

	private String numero;

	private String horario;

	private String sala;

	private String cidade;

	private String uf;

}
