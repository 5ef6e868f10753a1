/*
 * Maps one row of the rhDependente table to a JPA entity for a dependent: personal and document
 * data, birth city, education level, kinship and several text flags. Lombok supplies the accessors
 * and toString. Equality and hashing are written by hand over the same sixteen fields, leaving out
 * irrf, salarioFamilia, previdenciaPensao and status.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;
import br.com.ralronex.tributacao.domain.aise.GrauParentescoEntity;

import java.util.Date;
import java.util.Objects;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity(name = "RhDependente")
@Table(name = "rhDependente")
@Getter
@Setter
@ToString
public class RhDependenteEntity implements EntityDef {

	/**
	 * Composite key held as an embedded RhDependentePK; it takes part in equals and hashCode like
	 * any other field.
	 */
	@EmbeddedId
	private RhDependentePK id;

	private static final long serialVersionUID = 1L;

	private String nome;

	/**
	 * Stored as a SQL DATE, so any time of day on the Date is dropped when persisted.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataNascimento;

	private String sexo;

	private String cpf;

	private String rg;

	private String orgaoEmissor;

	private Date dataEmissao;

	private String unidadeFederacao;

	private Date dataObito;

	private String estadoCivil;

	@ManyToOne
	@JoinColumn(name = "cidadenascimento", referencedColumnName = "cidade")
	private CidadeEntity cidade;

	private String estudante;

	private String deficienteFisico;

	/**
	 * A grauInstrucao value with no matching idGrauInstrucao row loads as null instead of raising
	 * an error; cidade and grauParentesco lack this setting.
	 */
	@ManyToOne
	@JoinColumn(name = "grauInstrucao", referencedColumnName = "idGrauInstrucao")
	@NotFound(action = NotFoundAction.IGNORE)
	private GrauInstrucaoEntity grauInstrucao;

	@ManyToOne
	@JoinColumn(name = "parentesco", referencedColumnName = "idGrauParentesco")
	private GrauParentescoEntity grauParentesco;

	private String irrf;

	private String salarioFamilia;

	private String previdenciaPensao;

	private String status;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same runtime class, so an instance of a subclass, such as a Hibernate
		// proxy, never equals a plain instance even when every field matches.
		if (o != null && getClass() == o.getClass()) {
			RhDependenteEntity that = (RhDependenteEntity) o;
			// Two dependents that differ only in irrf, salarioFamilia, previdenciaPensao or status
			// compare equal.
			return Objects.equals(deficienteFisico, that.deficienteFisico) && Objects.equals(id, that.id)
					&& Objects.equals(nome, that.nome) && Objects.equals(dataNascimento, that.dataNascimento)
					&& Objects.equals(sexo, that.sexo) && Objects.equals(cpf, that.cpf) && Objects.equals(rg, that.rg)
					&& Objects.equals(orgaoEmissor, that.orgaoEmissor) && Objects.equals(dataEmissao, that.dataEmissao)
					&& Objects.equals(unidadeFederacao, that.unidadeFederacao)
					&& Objects.equals(dataObito, that.dataObito) && Objects.equals(estadoCivil, that.estadoCivil)
					&& Objects.equals(cidade, that.cidade) && Objects.equals(estudante, that.estudante)
					&& Objects.equals(grauInstrucao, that.grauInstrucao)
					&& Objects.equals(grauParentesco, that.grauParentesco);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, so equal objects get equal hash codes;
		// changing any of them changes the hash of an instance already stored in a hash-based
		// collection.
		return Objects.hash(id, nome, dataNascimento, sexo, cpf, rg, orgaoEmissor, dataEmissao, unidadeFederacao,
				dataObito, estadoCivil, cidade, estudante, deficienteFisico, grauInstrucao, grauParentesco);
	}
}
