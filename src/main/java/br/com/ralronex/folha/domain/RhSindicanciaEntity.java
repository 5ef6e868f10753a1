/*
 * Maps a parent record keyed by an entity plus a number. It owns its document rows through a
 * cascading list and reads the linked employee through the shared entidade column and matricula.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode(exclude = "sindicanciaDocumento")
@ToString(exclude = "sindicanciaDocumento")
@Entity(name = "RhSindicancia")
@Table(name = "rhsindicancia")
public class RhSindicanciaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhSindicanciaPK id;

    @ManyToOne
    @JoinColumns({
            // This join is read-only, so setting funcionario changes neither column; entidade is
            // written only through the key.
            @JoinColumn(name="entidade", referencedColumnName="entidade", insertable = false, updatable = false),
            @JoinColumn(name = "matricula", referencedColumnName = "matricula", insertable = false, updatable = false)
    })
    private RhFuncionarioEntity funcionario;

    @ManyToOne
    @JoinColumn(name = "tipoSindicancia")
    private RhTipoSindicanciaEntity tipoSindicancia;

    /**
     * Each document owns the link through its sindicancia field, so every added document needs
     * that field set. Removing a document from the list deletes its row.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "sindicancia" , orphanRemoval = true)
    private List<RhSindicanciaDocumentoEntity> sindicanciaDocumento;

    private String descricao;
    private String liberarEnvioPortalRH;
    private Date dataInicioEnvioDocumentacao;
    private Date dataFimEnvioDocumentacao;
}
