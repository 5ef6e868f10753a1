/*
 * Catalogues document types, from identity and tax papers to exams and contracts, each with a Long
 * code and a display text. Codes run from 1 to 22 in declaration order, and OUTROS stands apart at
 * 99, leaving 23 to 98 unused. There is no lookup method, so callers reach a constant by name or
 * by scanning values() and comparing getCodigo().
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum DefinicaoDocumentoEnum implements Serializable {

    RG_REGISTRO_IDENTIDADE(1L, "RG - Registro de Identidade"),
    CPF_COMPROVANTE_PESSOA_FISICA(2L, "CPF - Comprovante Pessoa F\u00EDsica"),
    TITULO_ELEITOR(3L, "T\u00EDtulo de Eleitor"),
    CNH_CARTEIRA_NACIONAL_HABILITACAO(4L, "CNH - Carteira Nacional de Habilita\u00E7\u00E3o"),
    CERTIDAO_CASAMENTO(5L, "Certid\u00E3o de Casamento"),
    CERTIDAO_DIVORCIO(6L, "Certid\u00E3o de Div\u00F3rcio"),
    CERTIDAO_OBITO(7L, "Certid\u00E3o de \u00D3bito"),
    CERTIDAO_NASCIMENTO(8L, "Certid\u00E3o de Nascimento"),
    CTPS_CARTEIRA_TRABALHO_PREVIDENCIA_SOCIAL(9L, "CTPS - Carteira de Trabalho e Previd\u00EAncia Social"),
    CERTIDAO_RESERVISTA(10L, "Certificado de  Reservista"),
    HISTORICO_ESCOLAR(11L, "Hist\u00F3rico Escolar"),
    PASSAPORTE(12L, "Passaporte"),
    PIS_PASEP(13L, "PIS/PASEP"),
    COMPORVANTE_ENDERECO(14L, "Comprovante de Endere\u00E7o"),
    DOCUMENTO_NATURALIZACAO(15L, "Documento de Naturaliza\u00E7\u00E3o"),
    CARTA_ANTECEDENTES_CRIMINAIS(16L, "Carta de Antecedentes Criminais"),
    EXAME_ADMISSIONAL(17L, "Exame Admissional"),
    EXAME_DEMISSIONAL(18L, "Exame Demissional"),
    EXAME_MEDICO_PERIODICO(19L, "Exame M\u00E9dico Peri\u00F3dico"),
    CONTRATO_TRABALHO(20L, "Contrato de Trabalho"),
    DECLARACAO_BENS(21L, "Declara\u00E7\u00E3o de Bens"),
    DECLARACAO_DEPENDENTE_IR_RECADASTRAMENTO(22L, "Declara\u00E7\u00E3o de Dependente de IR - Recadastramento"),
    /**
     * A new document type needs a code not already taken, and 99 belongs to OUTROS.
     */
    OUTROS(99L, "Outros");

    // =================================================================================================================
    // Constantes
    // =================================================================================================================

    private static final long serialVersionUID = 1L;

    // =================================================================================================================
    // Atributos
    // =================================================================================================================

    final Long codigo;
    /**
     * Both fields are final and package-private, so code in this package may read them directly as
     * well as through the getters. Enum constants serialize by name only, so these values are
     * never written to a stream.
     */
    final String descricao;

    // =================================================================================================================
    // Construtor padrao
    // =================================================================================================================

    private DefinicaoDocumentoEnum(Long codigo, String descricao) {
        // Runs once per constant, when the enum class initialises.
        this.codigo = codigo;
        this.descricao = descricao;
    }

    // =================================================================================================================
    // Metodos
    // =================================================================================================================

    public Long getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }
}
