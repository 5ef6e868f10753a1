/*
 * Maps an asset declaration submission, with entity, registration, declaration and year
 * identifiers, a status text, a delivery timestamp and the asset lines it owns.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.sql.Timestamp;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * bens is left out of equals, hashCode and toString because each line points back here, and
 * including it would recurse through the child's Lombok methods.
 */
@Data
@EqualsAndHashCode(exclude = "bens")
@ToString(exclude = "bens")
@Entity(name = "RhEnvioDeclaracaoBens")
@Table(name = "rhenviodeclaracaobens")
public class RhEnvioDeclaracaoBensEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ENVIODECLARACAOBENS")
	@SequenceGenerator(name = "GEN_ENVIODECLARACAOBENS", sequenceName = "s01idrhenviodeclaracaobens")
	private Long envioDeclaracaoBens;

	private Long entidade;

	private Long matricula;

	private Long declaracaoBens;

	private Long exercicio;

	private String situacao;

	/**
	 * Persisting or deleting the submission cascades to its lines, and a line removed from this
	 * list is deleted from the database.
	 */
	@OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, mappedBy = "declaracao")
	private List<RhEnvioDeclaracaoBensBemEntity> bens;

	private Timestamp dataEntregaDeclaracao;
}
